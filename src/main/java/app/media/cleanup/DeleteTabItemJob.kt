/*
 * Deletes the record of a single tab through the tab repository's local data source; no files are
 * touched.
 */
package app.media.cleanup

import com.drasavik.savevideo.downloadmp4hd.data.TabDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem

class DeleteTabItemJob(
    private val repository: TabDataRepositoryImpl,
    private val tab: TabItem
) {

    suspend fun execute() {
        repository.localTabDataSource.deleteTabItem(tab)
    }
}
