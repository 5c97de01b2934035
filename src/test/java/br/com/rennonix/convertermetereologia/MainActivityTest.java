/*
 * Robolectric test of the menu path. It confirms that MainActivity is the launcher activity, then
 * clicks each button and captures the Intent it starts. It builds TelaActivity from that Intent
 * and checks the title string, the header image and the unit first selected in both spinners.
 */
package br.com.rennonix.convertermetereologia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void menuAbreCadaTela() {
        Context app = RuntimeEnvironment.getApplication();
        Intent inicio = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), inicio.getComponent().getClassName());

        // setup() runs the lifecycle through onCreate, so the button fields are bound before they
        // are read.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class, inicio).setup().get();
        Button[] botoes = {menu.bt01, menu.bt02, menu.bt03};
        int[] titulos = {R.string.bt01, R.string.bt02, R.string.bt03};
        int[] imagens = {R.drawable.image1, R.drawable.image2, R.drawable.image3};
        String[] primeiraUnidade = {"ºF", "mph", "inHg"};
        for (int i = 0; i < 3; i++) {
            botoes[i].performClick();
            // getNextStartedActivity consumes the recorded Intent, so each loop pass sees only the
            // Intent from its own click.
            Intent t1 = shadowOf(menu).getNextStartedActivity();
            assertEquals(TelaActivity.class.getName(), t1.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), t1.getStringExtra("bt"));

            TelaActivity tela = Robolectric.buildActivity(TelaActivity.class, t1).setup().get();
            assertEquals(menu.getString(titulos[i]), tela.txTitulo.getText().toString());
            assertEquals(imagens[i], shadowOf(tela.image.getDrawable()).getCreatedFromResId());
            assertEquals(primeiraUnidade[i], tela.sp1.getSelectedItem().toString());
            assertEquals(primeiraUnidade[i], tela.sp2.getSelectedItem().toString());
        }
    }
}
