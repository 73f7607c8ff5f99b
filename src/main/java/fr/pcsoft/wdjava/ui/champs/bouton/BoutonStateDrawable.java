package fr.pcsoft.wdjava.ui.champs.bouton;

import android.graphics.Bitmap;
import android.graphics.Rect;

import fr.pcsoft.wdjava.ui.outils.BitmapDrawableBase;
import fr.pcsoft.wdjava.ui.style.StateUtils;

/**
 * The bitmap is a horizontal strip of equal frames: 0 normal, 1 pressed, 2 disabled, 3 focused.
 */
class BoutonStateDrawable extends BitmapDrawableBase {
	final WDBouton bouton;
	BoutonStateDrawable(WDBouton bouton,Bitmap bitmap_p)
	{
		super(bitmap_p);
		this.bouton=bouton;
	}	
	@Override
	public boolean isStateful()
	{
		return StateUtils.extraireOctet(bouton.options, 32)>1;
	}
	@Override
	protected boolean onStateChange(int[] state) {
		boolean stateChanged=false;
		int nbIndices=StateUtils.extraireOctet(bouton.options, 32);
		if (nbIndices>1)
		{	
			// A 400 px strip of 4 frames gives 100 px frames, pressed at 100..200.
			int indiceWidth=getBitmap().getWidth()/nbIndices;
			int indiceHeight=getBitmap().getHeight();				
			Rect newBounds=new Rect(0,0,indiceWidth,indiceHeight);
			// The disabled frame is used only when the strip has at least 3 frames.
			if (bouton.vueBouton.isEnabled()||nbIndices<3)
			{
				for (int indice=0;indice<state.length;indice++)
				{
					// Si on on est en enfoncé et qu'on a l'indice des images associées 
					if (state[indice]==android.R.attr.state_pressed&&nbIndices>=2)
					{
						// on change le rectangle source de notre image
						newBounds.set(indiceWidth,0, 2*indiceWidth,indiceHeight);
						// Pressed ends the scan, so it wins over focused.
						break;
					}
					// Sinon si on on est en focused et qu'on a l'indice des images associées 
					else if (state[indice]==android.R.attr.state_focused&&nbIndices>=4)
					{
						// on change le rectangle source de notre image
						newBounds.set(3*indiceWidth,0, 4*indiceWidth,indiceHeight);
					}
				}
			}
			else
			{
				newBounds.set(2*indiceWidth,0, 3*indiceWidth,indiceHeight);					
			}				
			// Only a different frame triggers invalidateSelf and a true return.
			if (!this.rectSource.equals(newBounds)) 
			{
				this.setRectSource(newBounds.left,newBounds.top,newBounds.right,newBounds.bottom);			
				invalidateSelf();
				stateChanged=true;
			}
		}
		return stateChanged;
	}
}
