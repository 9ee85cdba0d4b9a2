/*
 * Contains no members and only tags implementing types.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

public interface ViewStateMarker {}
