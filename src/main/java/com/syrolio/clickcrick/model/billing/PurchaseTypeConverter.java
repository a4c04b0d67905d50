/*
 * Room type converter that stores a Purchase as a single string: the original JSON and the
 * signature joined by '|'. On read it splits the string on '|' and rebuilds the Purchase. Being a
 * provided converter, Room uses the instance given to the database builder instead of creating
 * one.
 */
package com.syrolio.clickcrick.model.billing;

import androidx.room.ProvidedTypeConverter;
import androidx.room.TypeConverter;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONException;

import kotlin.text.StringsKt;

@ProvidedTypeConverter
public final class PurchaseTypeConverter {
    @TypeConverter
    public final Purchase toPurchase(String data) {
        // Only the first two pieces are used, as JSON and then signature. A string without '|'
        // leaves a single piece, so get(1) throws IndexOutOfBoundsException.
        List parts = StringsKt
                .split(data, new char[]{'|'}, false, 0);
        try {
            return new Purchase((String) parts.get(0), (String) parts.get(1));
        } catch (JSONException e) {
            // Purchase declares the JSON parse failure as a checked exception.
            throw new IllegalArgumentException(e);
        }
    }

    @TypeConverter
    public final String toString(Purchase purchase) {
        return purchase.getOriginalJson() + '|' + purchase.getSignature();
    }
}
