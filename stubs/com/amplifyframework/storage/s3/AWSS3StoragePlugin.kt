// Stand-in for the Amplify S3 storage plugin: S3 is not reachable here; Amplify.Storage keeps the objects in files
// under the app's own storage.
package com.amplifyframework.storage.s3

class AWSS3StoragePlugin
