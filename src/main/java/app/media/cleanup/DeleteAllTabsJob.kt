/*
 * Removes every saved tab by reading the full tab list and passing it to one bulk delete.
 */
package app.media.cleanup

import com.drasavik.savevideo.downloadmp4hd.data.TabDataRepositoryImpl

class DeleteAllTabsJob(
    private val repository: TabDataRepositoryImpl
) {

    suspend fun execute() {
        val tabs = repository.localTabDataSource.getAllTab()
        repository.localTabDataSource.deleteTabList(tabs)
    }
}
