package com.cynonor.file.backup.auth;

public final class R {
    private R() {
    }
}
