// Stand-in for the Facebook SDK's UserSettingsManager (q2.f0_2): initialisation and one user setting.
package q2;

public final class f0_2 {
    public static final f0_2 a = new f0_2();
    /** The setting that allows the app-id task, off until set. */
    public static final Setting h = new Setting();

    // Initialises the settings; the stand-in has nothing to load.
    public void d() {
    }

    public static final class Setting {
        public boolean value;

        public boolean a() {
            return value;
        }
    }
}
