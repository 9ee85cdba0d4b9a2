package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes FragmentC a subcomponent of ActivityC. Its builder is FragmentComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which ActivityC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.FragmentC.class
)
interface FragmentCBuilderModule {
}
