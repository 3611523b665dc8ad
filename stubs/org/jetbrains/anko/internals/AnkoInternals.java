// Stand-in for Anko's internals (not served): starts an activity with each pair as an Intent extra.
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        for (Pair<String, ?> param : params) {
            Object value = param.getSecond();
            if (value instanceof String) {
                intent.putExtra(param.getFirst(), (String) value);
            } else {
                // Parcelable values fail this cast; Anko accepts them.
                intent.putExtra(param.getFirst(), (Serializable) value);
            }
        }
        ctx.startActivity(intent);
    }
}
