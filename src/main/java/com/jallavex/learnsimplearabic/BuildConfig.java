package com.jallavex.learnsimplearabic;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
