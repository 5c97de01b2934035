/*
 * Robolectric tests of the conversion screen, driven through its widgets. abre starts TelaActivity
 * with a "bt" code, escolhe sets both spinners, and calcula types a value, clicks Calcular and
 * returns the result text. The tests compare that full text, the toast for refused input, what a
 * new origin unit resets, both clearing buttons and the share Intent.
 */
package br.com.rennonix.convertermetereologia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelaActivityTest {

    private TelaActivity abre(String bt) {
        Intent t1 = new Intent(RuntimeEnvironment.getApplication(), TelaActivity.class).putExtra("bt", bt);
        return Robolectric.buildActivity(TelaActivity.class, t1).setup().get();
    }

    private void escolhe(TelaActivity tela, int de, int para) {
        tela.sp1.setSelection(de);
        tela.sp2.setSelection(para);
        // Spinner selection callbacks run through the main looper, so it is idled before a value
        // is entered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String calcula(TelaActivity tela, int de, int para, String valor) {
        escolhe(tela, de, para);
        tela.edV.setText(valor);
        tela.btCalcular.performClick();
        return tela.txResult1.getText().toString();
    }

    @Test
    public void temperatura() {
        assertEquals("100.00 ºC\n = \n212.00 ºF\n", calcula(abre("1"), 1, 0, "100"));
    }

    @Test
    public void velocidade() {
        // Speed codes used here are 1 nós, 2 m/s, 3 km/h and 5 Beaufort; 36 km/h divided by 3.6
        // gives 10.00 m/s.
        assertEquals("36.00 km/h\n = \n10.00 m/s\n", calcula(abre("2"), 3, 2, "36"));
    }

    @Test
    public void velocidadeParaBeaufort() {
        TelaActivity tela = abre("2");
        assertEquals("50.00 km/h\n = \nBeaufort-6\n" + tela.getString(R.string.bf6) + "\n", calcula(tela, 3, 5, "50"));
    }

    @Test
    public void beaufortParaVelocidade() {
        TelaActivity tela = abre("2");
        // A Beaufort input gives a band instead of a value: force 2 lies above 3.50 and below 6.50
        // nós.
        assertEquals("Beaufort-2\n" + tela.getString(R.string.bf2) + "\n> 3.50 nós\n< 6.50 nós\n", calcula(tela, 5, 1, "2"));
        // Força 12 não tem limite superior
        assertEquals("Beaufort-12\n" + tela.getString(R.string.bf12) + "\n> 63.50 nós", calcula(tela, 5, 1, "12"));
    }

    @Test
    public void pressao() {
        // Output groups thousands with a comma, so 30 inHg shows as 1,015.92 hPa.
        assertEquals("30.00 inHg\n = \n1,015.92 hPa\n", calcula(abre("3"), 0, 1, "30"));
    }

    @Test
    public void valoresRecusados() {
        TelaActivity tela = abre("1");
        // Empty input shows msg4, and a negative Kelvin value shows msg5 with an empty result.
        // Force 13 shows msg6, and Beaufort to Beaufort shows msg7.
        calcula(tela, 0, 1, "");
        assertEquals(tela.getString(R.string.msg4), ShadowToast.getTextOfLatestToast());
        assertEquals("", calcula(tela, 2, 1, "-1"));
        assertEquals(tela.getString(R.string.msg5), ShadowToast.getTextOfLatestToast());

        tela = abre("2");
        calcula(tela, 5, 1, "13");
        assertEquals(tela.getString(R.string.msg6), ShadowToast.getTextOfLatestToast());
        calcula(tela, 5, 5, "3");
        assertEquals(tela.getString(R.string.msg7), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void escolhaDaOrigem() {
        TelaActivity tela = abre("2");
        calcula(tela, 0, 1, "10");
        // Switching the origin to Beaufort relabels txD1, clears the earlier result and sets a
        // number-only keyboard, since only whole forces are valid.
        escolhe(tela, 5, 1);
        assertEquals("Beaufort", tela.txD1.getText().toString());
        assertEquals("", tela.txResult1.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER, tela.edV.getInputType());
    }

    @Test
    public void voltarLimpa() {
        TelaActivity tela = abre("1");
        calcula(tela, 1, 2, "0");
        tela.btVoltar.performClick();
        assertEquals("", tela.edV.getText().toString());
        assertEquals("", tela.txResult1.getText().toString());
    }

    @Test
    public void limparFechaATela() {
        TelaActivity tela = abre("3");
        // Limpar clears the result and also finishes the activity, while Voltar only empties the
        // fields.
        calcula(tela, 1, 4, "1000");
        tela.btLimpar.performClick();
        assertEquals("", tela.txResult1.getText().toString());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void compartilhar() {
        TelaActivity tela = abre("1");
        String resultado = calcula(tela, 1, 0, "0");
        tela.btShared.performClick();

        // The share goes out inside a chooser. Its inner text/plain Intent carries this screen's
        // title, the result and the two share strings, split by a dashed line.
        Intent escolha = shadowOf(tela).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        assertEquals(tela.getString(R.string.shared), escolha.getStringExtra(Intent.EXTRA_TITLE));
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", envio.getType());
        assertEquals(tela.getString(R.string.txshared1), envio.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(tela.getString(R.string.bt01) + "\n" + resultado + "\n\n" + tela.getString(R.string.txshared2)
                + "\n\n----------------------------------\n\n" + tela.getString(R.string.txshared3),
                envio.getStringExtra(Intent.EXTRA_TEXT));
    }
}
