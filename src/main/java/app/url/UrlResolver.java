/*
 * An abstract base whose subclasses turn a URL string into a result of any type.
 */
package app.url;

public abstract class UrlResolver {

    public abstract Object resolve(String url);
}
