// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// a text: keeps its characters and alignment.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.Entity
{
	private CharSequence text;
	private org.andengine.f.a.a.a alignment = org.andengine.f.a.a.a.LEFT;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, 0, 0);
		this.text = text;
	}

	/**
	 * Text of any length is taken; AndEngine throws once text outgrows its capacity.
	 */
	public void a(CharSequence text)
	{
		this.text = text;
	}

	public CharSequence getText()
	{
		return text;
	}

	public void a(org.andengine.f.a.a.a alignment)
	{
		this.alignment = alignment;
	}
}
