/*
 * Produces a context whose resources use a chosen language. wrap reads the current configuration
 * and sets the process default locale. It then writes the locale with the setter suited to the API
 * level. Finally it either creates a new configuration context or updates the existing resources,
 * and wraps the result.
 */
package galbezo.ir.app.journey.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/**
 * Wraps a context so that its configuration uses the locale of the given language.
 */
public class RtlContextWrapper extends ContextWrapper {

    /**
     * These are language codes for wrap. For example, wrap(ctx, LANGUAGE_FA) builds new
     * Locale("fa").
     */
    public static final String LANGUAGE_FA = "fa";
    public static final String LANGUAGE_EN = "en";

    /**
     * The constructor is private, so instances come only from wrap.
     */
    private RtlContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSystemLocale(config);
        } else {
            getSystemLocaleLegacy(config);
        }

        Locale locale = new Locale(language);
        // This changes the JVM-wide default locale, so locale-sensitive formatting elsewhere
        // follows the same language.
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setSystemLocale(config, locale);
        } else {
            setSystemLocaleLegacy(config, locale);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // From API 17 a new context carrying the configuration is used. Older devices
            // overwrite the existing resources' configuration instead.
            context = context.createConfigurationContext(config);
        } else {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }

        return new RtlContextWrapper(context);
    }

    @SuppressWarnings("deprecation")
    private static Locale getSystemLocaleLegacy(Configuration config){
        return config.locale;
    }

    private static Locale getSystemLocale(Configuration config){
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    private static void setSystemLocaleLegacy(Configuration config, Locale locale){
        config.locale = locale;
    }

    private static void setSystemLocale(Configuration config, Locale locale){
        config.setLocale(locale);
    }
}
