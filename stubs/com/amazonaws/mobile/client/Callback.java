// Stand-in for the AWS Mobile Client callback (Java, as callers override it with either nullability):
// the AWS SDK is not served here.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
