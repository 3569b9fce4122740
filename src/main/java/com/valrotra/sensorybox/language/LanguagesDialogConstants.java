/*
 * Picks the texture paths for the language dialog from the admin panel constants or the game menu
 * constants, depending on the dialog type. The AdminPanel case leaves changeLanguageBox null.
 * SelectLanguageDialog checks for that before giving buttons the game-style background.
 */
package com.valrotra.sensorybox.language;

import com.valrotra.sensorybox.Games.GameMenu.AdvancedGameMenu.AdvancedGameMenuConstants;
import com.valrotra.sensorybox.actors.AdminPanel.AdminPanelConstants;

// A Constant class at one central point for LanguagesDialogs
// to avoid confusion
// Always make the Background and LanguageBox
class LanguagesDialogConstants {
    private String languageBackground;
    private String languageBox;
    private String changeLanguageBox;


    LanguagesDialogConstants(LanguagesDialogType languagesDialogType) {
        switch (languagesDialogType){
            case AdminPanel:
                AdminPanelConstants adminPanelConstants=new AdminPanelConstants();
                languageBackground=adminPanelConstants.getAdminBackground();
                languageBox=adminPanelConstants.getAdminBox();
                break;
            // Only this case sets changeLanguageBox, and it reads from a shared
            // AdvancedGameMenuConstants instance rather than creating a new one.
            case Games:
                AdvancedGameMenuConstants advancedGameMenuConstants=AdvancedGameMenuConstants.getInstance();
                languageBackground=advancedGameMenuConstants.getBlackBackground();
                changeLanguageBox=advancedGameMenuConstants.getChangeLanguageBox();
                languageBox=advancedGameMenuConstants.getGameMenu_Box();
                break;
        }
    }

    String getLanguageBackground() {
        return languageBackground;
    }

    String getLanguageBox() {
        return languageBox;
    }
    public String getChangeLanguageBox() {
        return changeLanguageBox;
    }
}
