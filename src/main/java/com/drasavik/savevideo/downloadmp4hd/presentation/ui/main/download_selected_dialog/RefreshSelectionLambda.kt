/*
 * Flips the selection of every media entry: it selects all of them if any is unselected, and
 * clears all of them otherwise. It drops the null-media ad slot, rebuilds the entries and
 * reinserts a slot where vm.getIndexAds says. It then publishes the list, the download list, the
 * all-selected flag and the count.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

class RefreshSelectionLambda(private val vm: DownloadSelectedFragmentVM) {
    suspend operator fun invoke() {
        val list = vm._list.value.filter { it.mediaItem != null }
        // True when any entry is unselected: 1 of 3 selected gives 1 < 3, while an empty list
        // gives false.
        val isSelectedAll = list.filter { it.isSelected }.size < list.size

        val listTemp = mutableListOf<DownloadSelectedFragmentVM.InsotagoramMediaSelect>()
        if (isSelectedAll) {
            for (i in list) {
                listTemp.add(DownloadSelectedFragmentVM.InsotagoramMediaSelect(i.mediaItem, true))
            }

        } else {
            for (i in list) {
                listTemp.add(DownloadSelectedFragmentVM.InsotagoramMediaSelect(i.mediaItem, false))
            }
        }

        // Counted before the ad slot is reinserted, so the slot never counts.
        val numberSelected = listTemp.filter { it.isSelected }.size
        val listDownload = listTemp.filter { it.isSelected }.mapNotNull { it.mediaItem }
        val isSelectedAllAfter = numberSelected == listTemp.size


        vm.getIndexAds(listTemp.size)?.let {
            vm._list.value = listTemp.toMutableList().apply {
                this.add(it, DownloadSelectedFragmentVM.InsotagoramMediaSelect(null, false))
            }
        } ?: run {
            vm._list.value = listTemp
        }
        vm._listDownload.value = listDownload
        vm._isSelectedAll.value = isSelectedAllAfter
        vm._numberSelected.value = numberSelected
    }
}
