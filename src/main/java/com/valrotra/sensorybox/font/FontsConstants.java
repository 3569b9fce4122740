/*
 * File names, without folders, for each font's glyph image and its .fnt descriptor, kept in
 * .png/.fnt pairs of the same size. FontType prefixes them with density and language folders, and
 * SBFont loads each pair together. Package-private, so only the font package reads them.
 */
package com.valrotra.sensorybox.font;

/**
 * Holds the names for the resources
 * 
 *
 */
class FontsConstants {
	 /**
	  * FontType builds its folder prefix from its own constant, not from this one.
	  */
	 static final String FontsResources = "Fonts/";

	 /* Regular Font constants */
	 static final String Regular_Font_12_Image = "RegularFont12.png";
	 /**
	  * Shared by RegularFont_12 and SeekBarFont. SeekBarFont reads it from the English folder
	  * only.
	  */
	 static final String Regular_Font_12_Font = "RegularFont12.fnt";
	 /* Regular Font constants */
	 static final String Regular_Font_16_Image = "RegularFont16.png";
	 /**
	  * Each .fnt is loaded against the texture made from its paired .png, so the two names must
	  * describe the same glyph sheet.
	  */
	 static final String Regular_Font_16_Font = "RegularFont16.fnt";

	 static final String Regular_Font_20_Image = "RegularFont20.png";
	 static final String Regular_Font_20_Font = "RegularFont20.fnt";

	 static final String Regular_Font_32_Image = "RegularFont32.png";
	 static final String Regular_Font_32_Font = "RegularFont32.fnt";

	 static final String Regular_Font_64_Image = "RegularFont64.png";
	 static final String Regular_Font_64_Font = "RegularFont64.fnt";

	 /*Youtube Font constants*/
	 static final String Regular_Youtube_Font_32_Image = "Youtube32.png";
	 /**
	  * Used only by YoutubeFont, which is fixed to the Arabic folder.
	  */
	 static final String Regular_Youtube_Font_32_Font = "Youtube32.fnt";

	   /* Bold Font constants*/
	 static final String Bold_Font_20_Image = "BoldFont20.png";
	 static final String Bold_Font_20_Font = "BoldFont20.fnt";

	 static final String Bold_Font_32_Image = "BoldFont32.png";
	 static final String Bold_Font_32_Font = "BoldFont32.fnt";

	 static final String Bold_Font_48_Image = "BoldFont48.png";
	 static final String Bold_Font_48_Font = "BoldFont48.fnt";

	 static final String Bold_Font_64_Image = "BoldFont64.png";
	 static final String Bold_Font_64_Font = "BoldFont64.fnt";

	 static final String Bold_Font_157_Image = "BoldFont157.png";
	 /**
	  * Largest size listed, used by BoldFont_157.
	  */
	 static final String Bold_Font_157_Font = "BoldFont157.fnt";

	 /* Bold Outlined Font constants*/
	 static final String Bold_Outlined_Font_40_Image = "BoldOutlined40.png";
	 /**
	  * The outlined style has only this single size.
	  */
	 static final String Bold_Outlined_Font_40_Font = "BoldOutlined40.fnt";

	 static final String Bold_Font_26_Image = "BoldFont26.png";
	 /**
	  * Used by BoldFont_26, which always resolves under the French folder.
	  */
	 static final String Bold_Font_26_Font = "BoldFont26.fnt";
}
