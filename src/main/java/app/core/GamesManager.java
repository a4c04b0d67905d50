package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The constructor sets nothing. Both instance and client stay null until assigned elsewhere.
 */
public final class GamesManager {
   public static GamesManager instance;
   public f.a_2 client;

   public GamesManager(DefaultConstructorMarker marker) {}
}
