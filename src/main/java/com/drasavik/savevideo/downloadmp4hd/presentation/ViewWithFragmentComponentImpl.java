/*
 * Component for views inside fragments that adds no fields, bindings or methods to its base type.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

public final class ViewWithFragmentComponentImpl extends App_HiltComponents.ViewWithFragmentC {
  public ViewWithFragmentComponentImpl() {
  }
}
