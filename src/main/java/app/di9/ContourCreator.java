/*
 * Rebuilds a zzos from a SafeParcel-format Parcel, reading an int under field 1 and a PointF list
 * under field 2.
 */
package app.di9;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzos;

import java.util.ArrayList;

public final class ContourCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.validateObjectHeader(parcel);
		ArrayList points = null;
		int type = 0;
		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			char fieldId;
			// Casting the header to char keeps its low 16 bits, which SafeParcel uses as the field
			// id.
			fieldId = (char) header;

			switch (fieldId)
			{
				// Unknown ids are skipped, so fields absent from the parcel stay 0 and null.
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;

				case 1:
					type = SafeParcelReader.readInt(parcel, header);
					break;

				case 2:
					points = SafeParcelReader.createTypedList(parcel, header, PointF.CREATOR);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzos(type, points);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new zzos[i];
	}
}
