// Stand-in for the game engine (not the engine itself): a plain replacement that lets the game run;
// the vertex buffer object manager, handed to every entity; nothing is drawn, so it holds nothing.
package org.andengine.opengl.d;

public class e
{
}
