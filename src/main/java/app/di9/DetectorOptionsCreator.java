/*
 * Rebuilds a zzou from a SafeParcel-format Parcel: ints under fields 1 to 4, a boolean under 5 and
 * a float under 6, passed to the constructor in field-id order.
 */
package app.di9;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_face.zzou;

public final class DetectorOptionsCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		// validateObjectHeader returns the end offset; the loop stops there and ensureAtEnd checks
		// that the read position matches it.
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Defaults for fields the parcel omits: false, 0 and 0.0f.
		boolean s = false;
		int p = 0;
		int q = 0;
		int r = 0;
		int i = 0;
		float f = 0.0f;
		while (parcel.dataPosition() < end)
		{
			int header = parcel.readInt();
			switch ((char) header)
			{
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
					break;

				case 1:
					i = SafeParcelReader.readInt(parcel, header);
					break;

				case 2:
					p = SafeParcelReader.readInt(parcel, header);
					break;

				case 3:
					q = SafeParcelReader.readInt(parcel, header);
					break;

				case 4:
					r = SafeParcelReader.readInt(parcel, header);
					break;

				case 5:
					s = SafeParcelReader.readBoolean(parcel, header);
					break;

				case 6:
					f = SafeParcelReader.readFloat(parcel, header);
					break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new zzou(i, p, q, r, s, f);
	}

	@Override
	public final Object[] newArray(int i)
	{
		return new zzou[i];
	}
}
