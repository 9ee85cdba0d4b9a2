/*
 * Assigns the HiltWorkerFactory directly to App's workerFactory field rather than through a
 * setter, so that field must stay visible within this package. The annotation on the method names
 * the exact field being written.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets App's injected field; SingletonComponentImpl calls it when it injects the application.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector {
  private App_MembersInjector() {
  }

  @InjectedFieldSignature("com.drasavik.savevideo.downloadmp4hd.presentation.App.workerFactory")
  public static void injectWorkerFactory(App instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
