/*
 * Plain JUnit checks of Conversoes, each against a fixed expected value: unit codes per quantity,
 * Beaufort band edges, and the text cleaning done by limpaTW.
 */
package br.com.rennonix.convertermetereologia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConversoesTest {

    private final Conversoes m1 = new Conversoes();

    @Test
    public void temperatura() {
        // Temperature codes 0, 1 and 2 are ºF, ºC and K (100 ºF gives 37.7774 ºC), and all six
        // ordered pairs are checked.
        assertEquals(37.7774, m1.deParaTemperatura(0, 1, 100.0), 1e-9);
        assertEquals(273.15, m1.deParaTemperatura(0, 2, 32.0), 1e-9);
        assertEquals(212.0, m1.deParaTemperatura(1, 0, 100.0), 1e-9);
        assertEquals(273.15, m1.deParaTemperatura(1, 2, 0.0), 1e-9);
        assertEquals(32.0, m1.deParaTemperatura(2, 0, 273.15), 1e-9);
        assertEquals(-273.15, m1.deParaTemperatura(2, 1, 0.0), 1e-9);
        // Mesma unidade: o valor volta sem mudança
        assertEquals(50.0, m1.deParaTemperatura(1, 1, 50.0), 1e-9);
    }

    @Test
    public void velocidadeEPressao() {
        assertEquals(16.09, m1.deParaVelocidade(0, 3, 10.0), 1e-9);
        assertEquals(29.9213, m1.deParaPressao(2, 0, 1.0), 1e-9);
    }

    @Test
    public void faixasBeaufort() {
        // 1.0 still gives force 0 while 1.01 gives 1, and 63.49 gives 11 while 63.5 gives 12;
        // numBeaufort2 returns "force#lower#upper".
        assertEquals("0", m1.numBeaufort(1.0));
        assertEquals("1", m1.numBeaufort(1.01));
        assertEquals("11", m1.numBeaufort(63.49));
        assertEquals("12", m1.numBeaufort(63.5));
        assertEquals("0#0.0#1.0", m1.numBeaufort2(0.0));
        assertEquals("12#63.5#99.0", m1.numBeaufort2(12.0));
        // Só forças inteiras
        assertEquals("0#0.0#0.0", m1.numBeaufort2(2.5));
    }

    @Test
    public void limpaTW() {
        // Non-digits are dropped and the digits are read as hundredths: "R$ 12,34" keeps 1234 and
        // gives 12.34, and "-5" gives 0.05.
        assertEquals("12.34", m1.limpaTW("R$ 12,34"));
        assertEquals("0.05", m1.limpaTW("-5"));
    }

    @Test(expected = NumberFormatException.class)
    public void limpaTWSemDigitos() {
        m1.limpaTW("abc");
    }
}
