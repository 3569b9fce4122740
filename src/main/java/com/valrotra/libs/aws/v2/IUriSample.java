package com.valrotra.libs.aws.v2;

import android.content.Context;
import android.content.Intent;

/**
 * A sample that is played from a uri.
 */
public interface IUriSample {

    String getSampleId();

    String getExtension();

    String getUri();

    Intent buildIntent(Context context);
}
