package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes ActivityC a subcomponent of ActivityRetainedC. Its builder is ActivityComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which ActivityRetainedC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.ActivityC.class
)
interface ActivityCBuilderModule {
}
