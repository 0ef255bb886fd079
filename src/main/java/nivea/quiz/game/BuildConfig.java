package nivea.quiz.game;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
