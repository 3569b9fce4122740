/*
 * Fixed values for the expansion files; each constant carries either a string or an int, set by
 * the matching constructor.
 */
package com.valrotra.sensorybox;

public enum ExpansionFileConstant 
{
	MAIN_VERSION(59),
	PATCH_VERSION(59),
	MD5_MAIN("62d64da032c1da350384c167d5ee1cca"),
	MD5_PATCH("d60910e7e7397023a0ab0a84bf5bfe93"),
	PACKAGE_NAME("com.valrotra.sensorybox.tablet.android"),
	ALL_PATH ("/storage/emulated/0/Android/obb/");
	
 

	private String stringText; 
	int intText;
	
	private ExpansionFileConstant(String stringText) 
	{
		this.stringText = stringText;
	 
	}
	
	private ExpansionFileConstant(int intText) 
	{
		this.intText = intText;
	 
	}
	
	/**
	 * Null for the int constants, while getValue gives 0 for the string ones.
	 */
	public String toString() 
	{
		return stringText;
	}
	
	public int getValue()
	{
		return intText;
	}
	

}
