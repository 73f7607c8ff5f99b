package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.style.StateUtils;

class BoutonView  extends Button {
	final WDBouton bouton;
	BoutonView(WDBouton bouton,Context context_p)
	{
		super(context_p);
		this.bouton=bouton;
	}

	// On redéfini la gestion des évènements clavier pour bloquer les 
	// évènements et non la propagation en cas de bouton bloqué
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Permet de bloquer l'évènement si le champ est bloqué
		// Laisse passer l'évènement si uniquement le champ est désactivé

		return bouton._getEtat()==1?false:super.dispatchKeyEvent(event);		
	}
	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Permet de bloquer l'évènement si le champ est bloqué
		// Laisse passer l'évènement si uniquement le champ est désactivé

		return bouton._getEtat()==1?false:super.dispatchTouchEvent(event);
	}
	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// A redraw is needed only when the bitmap changed state, or when onDraw paints the
		// pushed-in image itself because there is no platform background.
		boolean iInvalidate=true;
		if (bouton.drawableBitmap!=null)
		{
			bouton.drawableBitmap.setState(getDrawableState());
		}
		else if (getBackground()!=null||bouton.fondEnfonce==null)
		{	
			iInvalidate=false;
		}
		if (iInvalidate&&bouton.vueBouton!=null)
		{
			bouton.vueBouton.invalidate();
		}		
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// A pushed-in toggle reports the full pressed state set, so its drawables stay pressed
		// after the finger lifts. Button's constructor asks for the state before bouton is set.
		return bouton!=null&&bouton.modeInterrupteur&&bouton.enfonce&&isEnabled()?PRESSED_ENABLED_FOCUSED_SELECTED_WINDOW_FOCUSED_STATE_SET:super.onCreateDrawableState(extraSpace);
	}
	@Override
	protected void onDraw(Canvas canvas)
	{
		// The normal and pushed-in images are painted only when the view has no platform
		// background.
		if (getBackground()==null&&bouton.fondNormal!=null)
		{
			// Si on a une image normal et une image enfoncée
			if (isPressed()||bouton.enfonce)
			{
				if (bouton.fondEnfonce!=null)
				{
					bouton.fondEnfonce.dessiner(canvas, this,null);
				}
			}
			// Sinon on passe par le drawable normal
			else
			{
				bouton.fondNormal.dessiner(canvas, this,null);
			}
		}		
		// Dessin de la bitmap 
		
		if (bouton.drawableBitmap!=null)
		{					
			// Per the switch below, 3 means left and 5 means right.
			int gravite=StateUtils.extraireOctet(bouton.options, 16);		
	
			drawCompoundDrawable(canvas, bouton.drawableBitmap, gravite);
	
			// Est-on justifié à droite ou à gauche
			if (gravite==5||gravite==3)
			{
				int iRealignOffset=0;		
				if ((bouton.vueBouton.getGravity()&Gravity.HORIZONTAL_GRAVITY_MASK)==Gravity.CENTER_HORIZONTAL)
				{			
					// Centred text moves half the bitmap width away from it, e.g. a 40 px bitmap
					// on the left shifts the text 20 px right.
					iRealignOffset=(bouton.drawableBitmap.getBounds().width()/2)*(gravite==5?-1:1);
				}
				else if ((bouton.vueBouton.getGravity()&Gravity.HORIZONTAL_GRAVITY_MASK)==Gravity.LEFT&&gravite==3)
				{					
					// Left-aligned text clears the bitmap plus a 3 px gap, e.g. 40 px gives 43.
					iRealignOffset=(3+bouton.drawableBitmap.getBounds().width());
				}
				else if ((bouton.vueBouton.getGravity()&Gravity.HORIZONTAL_GRAVITY_MASK)==Gravity.RIGHT&&gravite==5)
				{				
					iRealignOffset=-(3+bouton.drawableBitmap.getBounds().width());
				}
				// Si on une décalage à gauche ou à droite
				if (iRealignOffset!=0)
				{					
					// Restore in finally so the shift never leaks into later drawing, even if
					// super.onDraw throws.
					canvas.save();

					try
					{
						canvas.translate(iRealignOffset, 0);
						super.onDraw(canvas);
					}
					finally
					{
						canvas.restore();
					}
				}	
				// Sinon on dessine "normalement" le texte
				else
				{
					super.onDraw(canvas);
				}
			}
			// Sinon on dessine "normalement" le texte
			else
			{
				super.onDraw(canvas);
			}	
		}	
		// Sinon on dessine "normalement" le texte
		else
		{
			super.onDraw(canvas);
		}	
	}

	/**
	 * Translates the canvas to the chosen edge of the content area, including scroll, then draws
	 * the drawable.
	 */
	private void drawCompoundDrawable( Canvas canvas,Drawable indicateur,int gravite )
	{
		// On place le décalage initial en fonction de la taille et du padding
		int iCompoundPaddingLeft=this.getCompoundPaddingLeft();
		int iCompoundPaddingTop=this.getCompoundPaddingTop();
		int iScrollX=this.getScrollX();
		int iScrollY=this.getScrollY();
		int iRight=this.getRight();
		int iLeft=this.getLeft();
		int iTop=this.getTop();
		int iBottom=this.getBottom();

		// Room between compound paddings, e.g. height 100 with 10 top and 10 bottom gives 80; a 40
		// px bitmap is then centred at 10+(80-40)/2=30.
		int iContentHeight=iBottom-iTop-this.getCompoundPaddingBottom()-iCompoundPaddingTop;
		int iContentWidth=iRight-iLeft-this.getCompoundPaddingRight()-iCompoundPaddingLeft;

		// Sans libellé, la bitmap est centrée
		if (!bouton.libelleVisible||bouton.libelle.equals(""))
		{
			// 4 falls to the centred case.
			gravite=4;
		}
		canvas.save();
		try
		{
			// 1 : haut, 7 : bas, 3 : gauche, 5 : droite, sinon centré
			switch (gravite)
			{					
			case 1:
				canvas.translate( iScrollX+iCompoundPaddingLeft+ (iContentWidth-indicateur.getBounds().width())/2,iScrollY+this.getPaddingTop());
				break;
			case 7:
				canvas.translate( iScrollX+iCompoundPaddingLeft+ (iContentWidth-indicateur.getBounds().width())/2,iScrollY+iBottom-iTop-this.getPaddingBottom()-indicateur.getBounds().height());
				break;						
			case 3:
				canvas.translate( iScrollX+this.getPaddingLeft(),iScrollY+iCompoundPaddingTop+(iContentHeight -indicateur.getBounds().height())/2);
				break;
			case 5:
				canvas.translate( iScrollX+iRight-iLeft-this.getPaddingRight()-indicateur.getBounds().width(),iScrollY+iCompoundPaddingTop+ (iContentHeight-indicateur.getBounds().height())/2);
				break;
			case 4:
			default:
				canvas.translate( iScrollX+iCompoundPaddingLeft+ (iContentWidth-indicateur.getBounds().width())/2,iScrollY+iCompoundPaddingTop+ (iContentHeight-indicateur.getBounds().height())/2);
				break;
			}	
			// on dessine
			indicateur.draw(canvas);							
		}
		finally
		{
			canvas.restore();				
		}			
	}
}
