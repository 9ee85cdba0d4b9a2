/*
 * Empty interface with no members, serving only as a shared type.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

public interface EffectMarker {}
