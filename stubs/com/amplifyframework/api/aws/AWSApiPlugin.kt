// Stand-in for the Amplify API plugin: the Amplify libraries are not served here and no API is called.
package com.amplifyframework.api.aws

class AWSApiPlugin
