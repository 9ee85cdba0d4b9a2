package com.drasavik.savevideo.downloadmp4hd.presentation;

import dagger.Module;

/**
 * Makes ViewWithFragmentC a subcomponent of FragmentC. Its builder is ViewWithFragmentComponentBuilderImpl (split out of
 * DaggerApp_HiltComponents_SingletonC), which FragmentC's implementation creates.
 */
@Module(
    subcomponents = App_HiltComponents.ViewWithFragmentC.class
)
interface ViewWithFragmentCBuilderModule {
}
