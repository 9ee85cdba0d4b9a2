/*
 * Service-scoped component that adds no fields, bindings or methods to its base type.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

public final class ServiceComponentImpl extends App_HiltComponents.ServiceC {
  public ServiceComponentImpl() {
  }
}
