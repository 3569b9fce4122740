package android.tablet.sensorybox.iris.com.sensoryboxwifi.expansion_files;

import com.valrotra.sensorybox.expansionFile.CustomFileHandleResolver;

/**
 * Resolves asset names to handles that read from the APK expansion zip. It is
 * CustomFileHandleResolver under the name AndroidLauncher uses, so both callers read the same zip
 * through ExpansionFileInstance.
 */
public class ZipFileHandleResolver extends CustomFileHandleResolver {
}
