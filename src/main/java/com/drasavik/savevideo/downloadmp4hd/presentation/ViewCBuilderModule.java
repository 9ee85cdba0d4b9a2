package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes ViewC a subcomponent of ActivityC. Its builder is ViewComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which ActivityC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.ViewC.class
)
interface ViewCBuilderModule {
}
