package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes ViewModelC a subcomponent of ActivityRetainedC. Its builder is ViewModelComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which ActivityRetainedC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.ViewModelC.class
)
interface ViewModelCBuilderModule {
}
