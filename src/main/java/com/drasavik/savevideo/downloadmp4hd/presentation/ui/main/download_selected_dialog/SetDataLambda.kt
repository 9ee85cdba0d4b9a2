/*
 * Loads a new set of media into the dialog with nothing selected, inserting one null-media ad slot
 * where vm.getIndexAds returns an index. It also resets the download list, the all-selected flag
 * and the count.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

class SetDataLambda(private val event: DownloadSelectedFragmentVM.Event, private val vm: DownloadSelectedFragmentVM) {
    suspend operator fun invoke() {
        // The event must be SetData; the cast throws otherwise.
        val list = (event as DownloadSelectedFragmentVM.Event.SetData).list
        val listTemp = mutableListOf<DownloadSelectedFragmentVM.InsotagoramMediaSelect>()
        for (mediaItem in list) {
            listTemp.add(DownloadSelectedFragmentVM.InsotagoramMediaSelect(mediaItem, false))
        }
        //Tìm vị trí index cho ads
        vm.getIndexAds(listTemp.size)?.let {
            vm._list.value = listTemp.toMutableList().apply {
                this.add(it, DownloadSelectedFragmentVM.InsotagoramMediaSelect(null, false))
            }
        } ?: run {
            vm._list.value = listTemp
        }
        vm._listDownload.value = emptyList()
        vm._isSelectedAll.value = false
        vm._numberSelected.value = 0
    }
}
