/*
 * Tables of per-task UI strings for the update screen. UpdateControlState ties each task, plus
 * None, to the matching constants of three other enums: button text for the default, start and
 * finish stages, the button icon, and label messages for each stage. Callers pick one
 * UpdateControlState and read its parts through the getters, so adding a task means adding a
 * constant to all four enums.
 */
package com.valrotra.sensorybox.updateContent;

import com.valrotra.sensorybox.connect.ConnectScreenData;

public class UpdateControllerTitlesAndMessages {


    public enum UpdateControlState {

        /**
         * None maps to the None constants of the other three enums, so it yields a generic button
         * text, an empty icon and empty labels.
         */
        None(UpdateButtonTextState.None, UpdateButtonIconState.None, UpdateLabelText.None),
        Sync_JSON_Files(UpdateButtonTextState.Sync_JSON_Files, UpdateButtonIconState.Sync_JSON_Files, UpdateLabelText.Sync_JSON_Files),
        Update_Tablet_Assets(UpdateButtonTextState.Update_Tablet_Assets, UpdateButtonIconState.Update_Tablet_Assets, UpdateLabelText.Update_Tablet_Assets),
        Update_Dongle_Resources(UpdateButtonTextState.Update_Dongle_Resources, UpdateButtonIconState.Update_Dongle_Resources, UpdateLabelText.Update_Dongle_Resources);

        private final UpdateButtonTextState updateButtonTextState;
        private final UpdateButtonIconState updateButtonIconState;
        private final UpdateLabelText updateLabelMsg;

        UpdateControlState(UpdateButtonTextState updateButtonTextState, UpdateButtonIconState updateButtonIconState, UpdateLabelText updateLabelMsg) {
            this.updateButtonTextState = updateButtonTextState;
            this.updateButtonIconState = updateButtonIconState;
            this.updateLabelMsg = updateLabelMsg;

        }

        public UpdateButtonTextState getUpdateButtonTextState() {
            return updateButtonTextState;
        }

        public UpdateButtonIconState getUpdateButtonIconState() {
            return updateButtonIconState;
        }


        public UpdateLabelText getUpdateLabelMsg() {
            return updateLabelMsg;
        }

    }
    public enum UpdateButtonIconState {
        None,
        Sync_JSON_Files,
        Update_Tablet_Assets,
        Update_Dongle_Resources;
        /**
         * Each constant builds its own ConnectScreenData once, when the enum class is initialised,
         * and keeps it for the life of the class.
         */
        private ConnectScreenData updateScreenData;

        UpdateButtonIconState() {
            updateScreenData = new ConnectScreenData();
        }

        public String getButtonIcon() {
            // Example: Update_Tablet_Assets.getButtonIcon() returns
            // updateScreenData.getUpdateScreen_UpdateTableAssets(); None matches no case, falls
            // out of the switch and gets an empty string.
            switch (this) {
                case Sync_JSON_Files:
                    return this.updateScreenData.getUpdateScreen_SyncJSON();
                case Update_Tablet_Assets:
                    return this.updateScreenData.getUpdateScreen_UpdateTableAssets();
                case Update_Dongle_Resources:
                    return this.updateScreenData.getUpdateScreen_UpdateDongleResources();

            }
            return "";
        }
    }


    public enum UpdateButtonTextState {
        /**
         * None shows the same string in all three stages. On start, the sync and tablet tasks
         * switch to a cancel string and the dongle task to a check string. The three tasks share
         * one finish string.
         */
        None("update_updateButton", "update_updateButton", "update_updateButton"),
        Sync_JSON_Files("update_updateButton_Sync", "update_updateButtonCancel", "update_updateButton_Finish"),
        Update_Tablet_Assets("update_updateButton_UpdateTablet", "update_updateButtonCancel", "update_updateButton_Finish"),
        Update_Dongle_Resources("update_updateButton_UpdateDongle", "update_updateButton_Check", "update_updateButton_Finish");

        private final String defaultState;
        private final String onStart;
        private final String onFinish;

        UpdateButtonTextState(String defaultState, String onStart, String onFinish) {
            this.defaultState = defaultState;
            this.onStart = onStart;
            this.onFinish = onFinish;
        }

        public String getDefaultState() {
            return defaultState;
        }

        public String getOnStartText() {
            return onStart;
        }

        public String getOnFinishText() {
            return onFinish;
        }
    }

    public enum UpdateLabelText {

        /**
         * Arguments in order: prepare, no update available, start, finish, cancel, failed. The
         * finish message is empty for every constant, and the dongle task has only start and
         * failed strings, so the other getters return an empty string for it.
         */
        None("", "", "", "", "", ""),
        /**
         * The sync and tablet tasks share every string except the start message.
         */
        Sync_JSON_Files("update_updateLabel_CheckingForUpdate", "update_noUpdateAvailable", "update_syncingFiles", "", "update_updateWasCancelled", "update_updateWasFailed"),
        Update_Tablet_Assets("update_updateLabel_CheckingForUpdate", "update_noUpdateAvailable", "update_downloadingTabletAssets", "", "update_updateWasCancelled", "update_updateWasFailed"),
        Update_Dongle_Resources("", "", "update_downloadingDongleResources", "", "", "update_updateWasFailed");
        private final String onPrepareUpdateMsg;
        private final String noUpdateAvailableMsg;
        private final String onStartMsg;
        private final String onFinishMsg;
        private final String onCancelUpdateMsg;
        private final String onFailedUpdateMsg;

        UpdateLabelText(String onPrepareUpdateMsg, String noUpdateAvailableMsg, String onStartMsg, String onFinishMsg, String onCancelUpdateMsg, String onFailedUpdateMsg) {
            this.onPrepareUpdateMsg = onPrepareUpdateMsg;
            this.noUpdateAvailableMsg = noUpdateAvailableMsg;
            this.onStartMsg = onStartMsg;
            this.onFinishMsg = onFinishMsg;
            this.onCancelUpdateMsg = onCancelUpdateMsg;
            this.onFailedUpdateMsg = onFailedUpdateMsg;
        }

        public String getOnPrepareUpdateMsg() {
            return onPrepareUpdateMsg;
        }

        public String getNoUpdateAvailableMsg() {
            return noUpdateAvailableMsg;
        }

        public String getOnStartMsg() {
            return onStartMsg;
        }

        public String getOnFinishMsg() {
            return onFinishMsg;
        }


        public String getOnCancelUpdateMsg() {
            return onCancelUpdateMsg;
        }

        public String getOnFailedUpdateMsg() {
            return onFailedUpdateMsg;
        }


    }


}
