/*
 * Exposes saved browser tabs as a flow sorted newest first, and turns UI events into use-case
 * calls that insert or update one tab, delete one, or delete all. Each event launches its own
 * coroutine in viewModelScope, so onEvent returns at once and returns no result.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.android.ntduc.baseui.BaseViewModel
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteAllTabItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.DeleteTabItemUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.FlowTabItemRecentUC
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.UpsertTabItemUC
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
open class TabBrowserVM @Inject constructor(
    application: Application,
    flowTabItemRecentUC: FlowTabItemRecentUC,
    internal val upsertTabItemUC: UpsertTabItemUC,
    private val deleteTabItemUC: DeleteTabItemUC,
    internal val deleteAllTabItemUC: DeleteAllTabItemUC,
) : BaseViewModel(application) {

    /**
     * Re-sorts each emitted list by date, newest first; sortedByDescending is stable, so tabs with
     * equal dates keep their incoming order.
     */
    val listTabBrowser: Flow<List<TabItem>> = flowTabItemRecentUC().map { list ->
        list.sortedByDescending { it.date }
    }

    sealed interface Event {
        /**
         * url, title and favicon may be null; all four values are passed to the upsert use case in
         * this order.
         */
        data class UpsertTab(
            val id: Long, val url: String?, val title: String?, val favicon: Bitmap?
        ) : Event

        data class DeleteTab(val tabItem: TabItem) : Event
        data object DeleteAllTab : Event
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.UpsertTab -> {
                viewModelScope.launch {
                    upsertTabItemUC(
                        event.id,
                        event.url,
                        event.title,
                        event.favicon,
                    )
                }
            }

            is Event.DeleteTab -> viewModelScope.launch {
                deleteTabItemUC(event.tabItem)
            }

            is Event.DeleteAllTab -> viewModelScope.launch {
                deleteAllTabItemUC()
            }
        }
    }
}
