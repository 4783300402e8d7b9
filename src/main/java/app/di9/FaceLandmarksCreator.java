/*
 * Rebuilds a zzow from a SafeParcel-format Parcel with eleven fields: an int, a Rect, seven
 * floats, a zzpc list and a zzos list, passed to the constructor in field-id order.
 */
package app.di9;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzos;
import com.google.android.gms.internal.mlkit_vision_face.zzow;
import com.google.android.gms.internal.mlkit_vision_face.zzpc;

import java.util.ArrayList;

public final class FaceLandmarksCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// Defaults for omitted fields: null for the Rect and lists, 0 and 0.0f for the numbers.
		Rect rect = null;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		int s = 0;
		float g = 0.0f, h = 0.0f, i = 0.0f, j = 0.0f, k = 0.0f, l = 0.0f, m = 0.0f;
		ArrayList arrayList = null;
		ArrayList arrayList2 = null;
		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			// The char cast takes the header's low 16 bits as the field id; ids outside 1 to 11
			// are skipped using the size held in the header.
			switch ((char) header)
			{
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;

				case 1:
					s = SafeParcelReader.readInt(parcel, header);
					break;

				case 2:
					rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
					break;

				case 3:
					g = SafeParcelReader.readFloat(parcel, header);
					break;

				case 4:
					h = SafeParcelReader.readFloat(parcel, header);
					break;

				case 5:
					i = SafeParcelReader.readFloat(parcel, header);
					break;

				case 6:
					j = SafeParcelReader.readFloat(parcel, header);
					break;

				case 7:
					k = SafeParcelReader.readFloat(parcel, header);
					break;

				case 8:
					l = SafeParcelReader.readFloat(parcel, header);
					break;

				case 9:
					m = SafeParcelReader.readFloat(parcel, header);
					break;

				case 10:
					arrayList = SafeParcelReader.createTypedList(parcel, header, zzpc.CREATOR);
					break;

				// Elements are decoded with zzos.CREATOR, the same zzos type that ContourCreator
				// produces.
				case 11:
					arrayList2 = SafeParcelReader.createTypedList(parcel, header, zzos.CREATOR);
					break;
			}
		}
		// Throws when the read position is not exactly at the end offset, catching a size
		// mismatch.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzow(s, rect, g, h, i, j, k, l, m, arrayList, arrayList2);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new zzow[i];
	}
}
