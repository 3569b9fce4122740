/*
 * Maps a game's apk name to one of six number-language data sets, so the screen can pick its
 * ILearnGamesData from the apk name alone. The constructor compares the name against each
 * GamesNames entry in turn. getLearnNumberLanguage then yields the matching LearnNumberLanguage,
 * and its getLearnNumbersData returns the data object.
 */
package com.valrotra.sensorybox.Games.NumbersGames;

import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.Games.LearnGames.ILearnGamesData;

class LearnNumbersData {
    private LearnNumberLanguage learnNumberLanguage;

    LearnNumbersData(String apkName) {
        // If no entry matches, the field stays null and getLearnNumberLanguage returns null; a
        // null apkName throws at the first equals call.
        if (apkName.equals(GamesNames.LearnArabicNumbersGame.getApkName()))
            learnNumberLanguage = LearnNumberLanguage.Arabic;
        else if (apkName.equals(GamesNames.LearnEnglishNumbersGame.getApkName()))
            learnNumberLanguage = LearnNumberLanguage.English;
        else if (apkName.equals(GamesNames.LearnLithuanianNumbersGame.getApkName()))
            learnNumberLanguage = LearnNumberLanguage.Lithuanian;
        else if (apkName.equals(GamesNames.LearnAmericanNumbersGame.getApkName()))
            learnNumberLanguage = LearnNumberLanguage.American;
        else if (apkName.equals(GamesNames.LearnHebrewNumbersGame.getApkName()))
            learnNumberLanguage = LearnNumberLanguage.Hebrew;
        else if (apkName.equals(GamesNames.LearnFrenchNumbersGame.getApkName()))
            learnNumberLanguage = LearnNumberLanguage.French;
    }

    LearnNumberLanguage getLearnNumberLanguage() {
        return learnNumberLanguage;
    }

    enum LearnNumberLanguage {
        /**
         * All six data objects are built together when the enum first initializes, and each
         * constant then returns the same instance on every call.
         */
        Arabic(new LearnArabicNumbersData()), English(new LearnEnglishNumbersData()), American(new LearnAmericanNumbersData()),
         Lithuanian(new LearnLithuanianNumbersData()), Hebrew(new LearnHebrewNumbersData()),
        French(new LearnFrenchNumbersData());

        private ILearnGamesData learnEnglishNumbersData;

        LearnNumberLanguage(ILearnGamesData learnEnglishNumbersData) {
            this.learnEnglishNumbersData = learnEnglishNumbersData;
        }

        ILearnGamesData getLearnNumbersData() {
            return learnEnglishNumbersData;
        }
    }
}
