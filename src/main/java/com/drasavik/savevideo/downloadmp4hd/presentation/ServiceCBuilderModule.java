package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes ServiceC a subcomponent of SingletonC. Its builder is ServiceComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which SingletonC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.ServiceC.class
)
interface ServiceCBuilderModule {
}
