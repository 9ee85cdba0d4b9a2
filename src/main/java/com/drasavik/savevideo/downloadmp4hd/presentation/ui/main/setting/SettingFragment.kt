/*
 * Settings screen that shows stored preferences and turns taps into changes to them, along with
 * navigation, dialogs and calls on the host MainActivity. The switch state lives in SettingApp.
 * The set methods save a new value and then redraw, while the update methods only redraw an icon
 * from the value they are given. Sync-to-gallery and the ongoing notification depend on runtime
 * permissions. When a permission is missing, a permission request or the system settings screen is
 * launched, and the result callbacks check again before finishing the toggle. All result launchers
 * are property initializers, so they are registered while the fragment is being constructed.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.visible
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.click_effect.setOnSingleClickListener
import com.android.ntduc.extensions.file.FileUtils
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.SettingFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.dialog.RequestNotificationDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set.SetPasswordFragment
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.AddWidgetDialogFragment
import com.drasavik.savevideo.downloadmp4hd.util.NotificationUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<SettingFragmentBinding>(R.layout.setting_fragment){
    companion object {
        /**
         * Returns a fragment whose arguments are an empty Bundle rather than null.
         */
        fun newInstance(): SettingFragment {
            val args = Bundle()
            val fragment = SettingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to this fragment by viewModels(); here it only receives the SyncToGallery event.
     */
    private val viewModel: SettingFragmentVM by viewModels()

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)

        // Pad the root below the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Left, right and bottom padding are set to zero, which replaces any padding the
            // layout gave those sides.
            view.setPadding(0, statusBars.top, 0, 0)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Only the name of the Downloads directory is used, not its full path, so the label reads
        // like "Download/" followed by the folder_name string.
        binding.pathGallery.text =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).name + "/" + requireContext().getString(
                R.string.folder_name
            )
        updateWifiOnly(SettingApp.statusWifiOnly)
        updateSyncGallery(SettingApp.statusSyncGallery)
        updatePrivateFolder(SettingApp.statusPasswordLock)
        // The host is cast to MainActivity here and in several click handlers, so any other host
        // activity throws ClassCastException.
        if ((requireActivity() as MainActivity).isWidgetActive) {
            binding.widget.visible()
        } else {
            binding.widget.gone()
        }
        updateOnGoingNotification()
        // The version text is a literal passed into the version_s format string.
        binding.version.text = getString(R.string.version_s, "1.1.1")
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Each toggle passes the opposite of the stored value, and the setter saves it and
        // redraws.
        binding.wifiOnly.setOnSingleClickListener {
            setWifiOnly(!SettingApp.statusWifiOnly)
        }
        binding.syncGallery.setOnSingleClickListener {
            setSyncGallery(!SettingApp.statusSyncGallery)
        }
        binding.widget.setOnSingleClickListener {
            val dialog = AddWidgetDialogFragment()
            // The callback is assigned before show, so the dialog has it when the user applies.
            dialog.onApply = {
                (requireActivity() as MainActivity).showAddWidget()
            }
            dialog.show(childFragmentManager)
        }
        binding.tutorial.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).showTutorial()
        }
        binding.language.setOnSingleClickListener {
            (requireActivity() as MainActivity).showInterAd {
                navigateToDes(R.id.languageFragment)
            }
        }
        binding.disclaimer.setOnClickShrinkEffectListener {
            (requireActivity() as MainActivity).showInterAd {
                navigateToDes(R.id.disclaimerFragment)
            }
        }
        binding.share.setOnSingleClickListener {
            SettingApp.shareApp(requireContext())
        }
        binding.privacy.setOnSingleClickListener {
            SettingApp.goToPrivacy(requireContext())
        }
        binding.feedback.setOnSingleClickListener {
            SettingApp.sendFeedback(requireContext())
        }
        binding.setupPassword.setOnSingleClickListener {
            (requireActivity() as MainActivity).showInterAd {
                // The action extra tells SetPasswordFragment that setup was started from this
                // settings screen.
                navigateToDes(
                    R.id.setPasswordFragment,
                    bundleOf(SetPasswordFragment.KEY_TYPE_ACTION to SetPasswordFragment.ACTION_SETUP_SETTING)
                )
            }
        }
        binding.changePassword.setOnSingleClickListener {
            (requireActivity() as MainActivity).showInterAd {
                navigateToDes(R.id.changePasswordFragment)
            }
        }
        binding.rate.setOnSingleClickListener {
            (requireActivity() as MainActivity).showRate(true)
        }
        binding.onGoingNotification.setOnSingleClickListener {
            // If permission is already granted, the toggle runs at once. If a rationale is due, a
            // dialog offers the settings screen. Otherwise the system prompt is shown, and
            // requestMultiplePermissions finishes the toggle.
            if (NotificationUtils.allPermissionsNotificationGranted(requireContext())) {
                updateStateOnGoingNotification()
            } else {
                if (NotificationUtils.shouldShowRequestPermissionsNotification(requireActivity())) {
                    val dialog = RequestNotificationDialog()
                    dialog.onSetting = {
                        goToSetting()
                    }
                    dialog.show(childFragmentManager)
                } else {
                    requestMultiplePermissions.launch(NotificationUtils.NOTIFICATION_PERMISSION)
                }
            }
        }
    }

    private fun updateOnGoingNotification() {
        binding.switchOnGoingNotification.setImageResource(
            if (SettingApp.getStatusOngoingNotification(requireContext())) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
        )
    }

    /**
     * True means a password lock exists, so the change row is shown. Otherwise the setup row is
     * shown, and only one of the two is ever visible.
     */
    private fun updatePrivateFolder(status: Boolean) {
        if (status) {
            binding.setupPassword.gone()
            binding.changePassword.visible()
        } else {
            binding.setupPassword.visible()
            binding.changePassword.gone()
        }
    }

    /**
     * Applies the side effect opposite to the stored state, then stores the negation. For example,
     * stored false creates the notification, stores true and shows the enabled icon.
     */
    private fun updateStateOnGoingNotification() {
        val status = SettingApp.getStatusOngoingNotification(requireContext())
        if (status) {
            NotificationUtils.cancelNotification(requireContext())
        } else {
            NotificationUtils.createNotificationOngoing(requireContext())
        }
        SettingApp.setStatusOngoingNotification(!status)
        updateOnGoingNotification()
    }

    /**
     * The ActivityResult is ignored because leaving the settings screen gives no useful result
     * code. Instead, the permission is checked again and the toggle runs only if it is now
     * granted.
     */
    private val settingsPermissionRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (NotificationUtils.allPermissionsNotificationGranted(requireContext())) {
                updateStateOnGoingNotification()
            }
        }

    private fun goToSetting() {
        // If no activity resolves the intent, launch throws, and the stack trace is the only
        // effect.
        try {
            settingsPermissionRequest.launch(NotificationUtils.getIntentSetting(requireContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The same check-again-on-return pattern, for gallery sync. Because permission is confirmed
     * first, setSyncGallery(true) passes its own check and saves the new state.
     */
    private val settingsPermissionRequestGallery =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (FileUtils.allPermissionsWriteGranted(requireContext())) {
                setSyncGallery(true)
            }
        }

    /**
     * Handles the system write-permission prompt and enables sync only if every required
     * permission ended up granted.
     */
    private val requestPermissionWrite =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (FileUtils.allPermissionsWriteGranted(requireContext())) {
                setSyncGallery(true)
            }
        }


    /**
     * Handles the notification permission prompt. A denial leaves the stored state and the icon
     * unchanged.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (NotificationUtils.allPermissionsNotificationGranted(requireContext())) {
                updateStateOnGoingNotification()
            }
        }

    /**
     * Turning sync off skips every permission check. The view model receives SyncToGallery on both
     * enable and disable.
     */
    private fun setSyncGallery(state: Boolean) {
        if (state) {
            // Enabling needs write permission; ask for it first and retry from the result callbacks
            if (!FileUtils.allPermissionsWriteGranted(requireContext())) {
                // When a rationale is due, this opens the app details settings page instead of
                // showing a dialog.
                if (FileUtils.shouldShowRequestPermissionWrite(requireActivity())) {
                    try {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // A "package:" URI aims the settings screen at this app's own details
                        // page.
                        val uri = Uri.parse("package:" + requireContext().packageName)
                        intent.data = uri
                        settingsPermissionRequestGallery.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    requestPermissionWrite.launch(FileUtils.REQUIRED_PERMISSIONS_WRITE)
                }
                // Returns without saving, so the stored state and the icon stay off until a result
                // callback calls setSyncGallery again.
                return
            }
        }
        // Saves first, then notifies the view model, then redraws the switch icon.
        SettingApp.setStatusSyncGallery(state)
        viewModel.onEvent(SettingFragmentVM.Event.SyncToGallery)
        updateSyncGallery(state)
    }

    private fun updateSyncGallery(state: Boolean) {
        binding.switchSyncGallery.setImageResource(
            if (state) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
        )
    }

    /**
     * Wi-Fi-only needs no permission, so it is saved and redrawn directly.
     */
    private fun setWifiOnly(state: Boolean) {
        SettingApp.setStatusWifiOnly(state)
        updateWifiOnly(state)
    }

    private fun updateWifiOnly(state: Boolean) {
        // The same enabled and disabled drawables serve all three switches.
        binding.switchWifiOnly.setImageResource(
            if (state) {
                R.drawable.ic_switch_enable
            } else {
                R.drawable.ic_switch_disable
            }
        )
    }


}
