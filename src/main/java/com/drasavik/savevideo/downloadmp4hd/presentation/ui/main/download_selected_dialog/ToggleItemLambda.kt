/*
 * Flips the selection of the clicked entry and republishes the list with the ad slot reinserted,
 * plus the download list, the all-selected flag and the count. Work is done on the list without
 * the null-media slot, so indexes and counts cover media entries only.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog

class ToggleItemLambda(private val event: DownloadSelectedFragmentVM.Event, private val vm: DownloadSelectedFragmentVM) {
    suspend operator fun invoke() {
        val list = vm._list.value.filter { it.mediaItem != null }
        val item = (event as DownloadSelectedFragmentVM.Event.ClickItem).item
        // indexOf matches by equals; an item not in the list leaves all state unchanged.
        val index = list.indexOf(item)
        if (index == -1) {
            return
        }
        //Toggle item at index
        val itemToggle = list[index]
        val newItem = DownloadSelectedFragmentVM.InsotagoramMediaSelect(
            mediaItem = itemToggle.mediaItem,
            isSelected = !itemToggle.isSelected
        )
        val newList = list.toMutableList()
        newList.remove(itemToggle)
        newList.add(index, newItem)

        val numberSelected = newList.filter { it.isSelected }.size
        val listDownload = newList.filter { it.isSelected }.mapNotNull { it.mediaItem }
        // Compared against media entries only: toggling the last unselected of 3 gives 3 == 3,
        // which is true.
        val isSelectedAll = numberSelected == newList.size


        vm.getIndexAds(newList.size)?.let {
            vm._list.value = newList.toMutableList().apply {
                this.add(it, DownloadSelectedFragmentVM.InsotagoramMediaSelect(null, false))
            }
        } ?: run {
            vm._list.value = newList
        }
        vm._listDownload.value = listDownload
        vm._isSelectedAll.value = isSelectedAll
        vm._numberSelected.value = numberSelected
    }
}
