/*
 * Loads one BitmapFont for a FontType. It resolves the image and .fnt paths for the given
 * language, or for the English folder when the language is null. The image becomes a
 * linear-filtered texture, and the font is built on one region covering that whole texture. The
 * instance owns both resources, and dispose frees them.
 */
package com.valrotra.sensorybox.font;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valrotra.sensorybox.language.SBLanguage;
import com.valrotra.sensorybox.language.SupportedLanguageKey;

/**
 * Holds font data
 * 
 *
 */
public class SBFont {

	private Texture fontTexture;
	private BitmapFont font;
	private SBLanguage customLanguage;
	private Color color;

	public SBFont(FontType fontType, SBLanguage customLanguage) {

		// Must be assigned before getFontAsset runs, because that method reads this field to pick
		// the folder.
		this.customLanguage = customLanguage;

		String[] fontAsset = getFontAsset(fontType);

		fontTexture = new Texture(fontAsset[0]);
		fontTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// Index 1 is the .fnt path and index 0 the image path, following getFontAsset's order.
		// flip=false keeps y-up glyphs.
		font = new BitmapFont(Gdx.files.internal(fontAsset[1]), new TextureRegion(fontTexture), false);
	}

	public void setColor(Color color) {
		this.color = color;
		// Stored as well, because BitmapFont's own color is not read back through getColor.
		font.setColor(color);
	}

	public Color getColor() {
		return color;
	}

	/**
	 * Returns the image and font file paths for the font type
	 */
	private String[] getFontAsset(FontType fontType) {
		if (customLanguage != null) {
			return new String[] { fontType.getFontImage(customLanguage), fontType.getFont(customLanguage) };
		} else { // Return it by force as English
			// Yields "English/" with its trailing slash, as the String overloads of FontType
			// expect.
			String init = SupportedLanguageKey.English.name() + "/";

			return new String[] { fontType.getFontImage(init), fontType.getFont(init) };
		}
	}

	public BitmapFont getFont() {
		return font;
	}

	public void dispose() {
		// Releases the font first, then the texture that its region points to.
		font.dispose();
		fontTexture.dispose();
	}

}
