/*
 * Adapts a BuiltInsResourceLoader to a String-to-InputStream function whose invoke forwards the
 * name to loadResource.
 */
package app.resource.loader

import java.io.InputStream

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

class ResourceLoaderRef(private val loader: BuiltInsResourceLoader) : Function1<String,InputStream?> {
    override fun invoke(name: String): InputStream? =
        loader.loadResource(name)
}
