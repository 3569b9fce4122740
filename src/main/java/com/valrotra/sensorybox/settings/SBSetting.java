/*
 * Persists four app options (christian mode, no-network, hiding the YouTube category, and the
 * router) in SBSetting.json through SBJson's one-argument constructor. Because the setters are
 * private, values change only through loading.
 */
package com.valrotra.sensorybox.settings;

import com.badlogic.gdx.Gdx;

public class SBSetting implements ISBSetting {

	private static final String TAG = SBSetting.class.getName();
	/**
	 * True only inside loadInstance, so the guarded constructor also works when the JSON reader
	 * builds an instance.
	 */
	private static boolean local;

	private boolean isChristian;
	private boolean noNetwork;
	private boolean hideYouTubeCategory;
	private SupportedRouter router;

	public SBSetting() throws IllegalAccessException {
		if (! local) {
			throw new IllegalAccessException("use loadInstance instead");
		}
	}

	@Override
	public void initializeDefaultSettings() {
		setNoNetwork( false );
		setChristian(false);
		setHideYouTubeCategory(false);
		setRouter(SupportedRouter.POCKET_GREY);
	}

	@Override
	public void updateSettings(ISBSetting settings) {
		SBSetting oldSetting = (SBSetting) settings;
		setNoNetwork(oldSetting.noNetwork);
		setChristian(oldSetting.isChristian);
		// setRouter ignores null, so a saved file without a router keeps POCKET_GREY from the
		// defaults set just before.
		setRouter(oldSetting.router);
		setHideYouTubeCategory(oldSetting.hideYouTubeCategory);
	}

	/**
	 * Returns null only if the constructor guard throws.
	 */
	public static SBSetting loadInstance() {
		local = true;
		try {
			SBSetting tempSetting = new SBSetting();
			SBJson sbJson = new SBJson(tempSetting);
			return (SBSetting) sbJson.readOrDefault();
		} catch (IllegalAccessException e) {
			Gdx.app.error(TAG, "loadInstance: ", e);
			return null;
		} finally {
			local = false;
		}
	}

	public boolean isNoNetwork() {
		return noNetwork;
	}

	private void setNoNetwork(boolean noNetwork) {
		this.noNetwork = noNetwork;
	}

	public boolean isChristian() {
		return isChristian;
	}

	private void setChristian(boolean christian) {
		isChristian = christian;
	}

	private void setRouter(SupportedRouter router) {
	    if(router != null) {
            this.router = router;
        }
	}

	public SupportedRouter getRouter() {
		return router;
	}

    public boolean shouldHideYouTubeCategory(){
	    return hideYouTubeCategory;
    }

    private void setHideYouTubeCategory(boolean hideYouTubeCategory) {
        this.hideYouTubeCategory = hideYouTubeCategory;
    }
}
