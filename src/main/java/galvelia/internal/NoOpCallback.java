/*
 * One shared instance whose accept only casts its two arguments, so running it sends no request to
 * the service.
 */
package galvelia.internal;

public final class NoOpCallback implements G9.p_2 {
	public static final NoOpCallback INSTANCE = new NoOpCallback();

	private NoOpCallback() {
		super();
	}

	@Override
	public final void accept(Object client, Object completion) {
		GalveLiaClient galveLiaClient = (GalveLiaClient)client;
		qa.j_2 completionSource = (qa.j_2)completion;
	}
}
