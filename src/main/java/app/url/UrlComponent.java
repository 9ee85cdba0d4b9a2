/*
 * Names two URL parts that code can tell apart: PATH and QUERY.
 */
package app.url;

public enum UrlComponent {
    PATH,
    QUERY
}
