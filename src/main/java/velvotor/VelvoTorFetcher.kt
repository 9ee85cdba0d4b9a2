/*
 * fetch returns the result of getVelvoTor on provider's velvoTorManager.
 */
package velvotor

class VelvoTorFetcher(val provider: VelvoTorProvider) {
    suspend fun fetch() = provider.velvoTorManager.getVelvoTor()
}
