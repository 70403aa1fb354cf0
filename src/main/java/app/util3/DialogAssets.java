/*
 * Loads the bundled asset extraData/dialog_tj.json as one UTF-8 string and ends every line with a
 * newline, so lines "a" then "b" yield "a\nb\n". On a read failure it logs the stack trace, shows
 * the message through ConfigStore and returns null, so callers must handle null.
 */
package app.util3;

import android.app.Activity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import core.ConfigStore;

public final class DialogAssets {
    public static String readDialogJson(Activity activity) {
        // The try-with-resources closes the asset stream whether reading succeeds or throws.
        try (InputStream open = activity.getAssets().open("extraData/dialog_tj.json")) {
            InputStreamReader inputStreamReader = new InputStreamReader(open, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine);
                stringBuffer.append("\n");
            }
            return stringBuffer.toString();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            ConfigStore.showMessage(activity,e2.getMessage());
            return null;
        } catch (IOException e3) {
            e3.printStackTrace();
            ConfigStore.showMessage(activity,e3.getMessage());
            return null;
        }
    }
}
