package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes ActivityRetainedC a subcomponent of SingletonC. Its builder is ActivityRetainedComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which SingletonC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.ActivityRetainedC.class
)
interface ActivityRetainedCBuilderModule {
}
