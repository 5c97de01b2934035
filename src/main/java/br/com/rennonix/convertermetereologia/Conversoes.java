/*
 * Converts temperatures by explicit formulas, and converts speeds and pressures by scaling through
 * a factor table for each unit. It also maps speeds to Beaufort numbers and back, and formats
 * numbers for display. Units are chosen by integer index, so callers can pass spinner positions
 * directly, and the order of each table must match the order of its menu list. No fields are kept
 * between calls.
 */
package br.com.rennonix.convertermetereologia;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Conversoes {

    // 0 - F - Fahrenheit, 1 - C - Celcius, 2 - K - Kelvin

    //1. C para F Fº = (ºC x 1.8) + 32
    //2. C para K K  = ºC + 273.15
    //3. K para F Fº = ((K - 273.15) x 1.8) + 32
    //4. K para C ºC = K - 273.15
    //5. F para C ºC = (Fº - 32) x 0.55555
    //6. F para K K  = (Fº - 32) x 0.55555 + 273.15

    public Double deParaTemperatura(int op1, int op2, Double d1){
        // Index pairs not handled below, including equal indexes, fall through and return d1
        // unchanged. For example, op1=1, op2=0, d1=100 gives 100*1.8+32 = 212, while 212 from 0 to
        // 1 gives 180*0.55555 = 99.999.
        if (op1 == 0){
            if (op2 == 1) { d1 = (d1-32)*0.55555; } //5
            if (op2 == 2) { d1 = ((d1-32)*0.55555) + 273.15; } //6
        }
        if (op1 == 1){
            if (op2 == 0) { d1 = (d1*1.8)+32; } //1
            if (op2 == 2) { d1 = d1 + 273.15; } //2
        }
        if (op1 == 2){
            if (op2 == 0) { d1 = ((d1-273.15)*1.8)+32; } //3
            if (op2 == 1)  { d1 = d1 - 273.15; } //4
        }
        return d1;
    }

    // Fator de cada unidade em km/h (indice 5 = Beaufort, sem fator)
    public Double deParaVelocidade(int op1, int op2, Double d1){
        // Each entry is the km/h value of one unit, so the input is scaled to km/h and then
        // divided by the target's factor: 10 at index 2 to index 3 is 10*3.6/1.0 = 36. Index 5
        // holds 0.0, so calcular never passes it here and handles Beaufort through numBeaufort and
        // numBeaufort2 instead.
        Double[] vetor = {1.609, 1.852, 3.6, 1.0, 1.097, 0.0};
        return (d1 * vetor[op1])/vetor[op2];
    }

    public String numBeaufort(Double d1){
        String n1 = "";
        // The ranges are disjoint and cover every number, so exactly one branch assigns a value,
        // and a NaN keeps the empty string. The thresholds are in the index-1 unit of
        // deParaVelocidade: 12.0 falls in [10.5, 16.5) and gives "4".
        if (d1 <= 1)                                     { n1 = "0"; }
        if (d1 > 1 && d1 < 3.5)                          { n1 = "1"; }
        if (d1 >= 3.5 && d1 < 6.5)                       { n1 = "2"; }
        if (d1 >= 6.5 && d1 < 10.5)                      { n1 = "3"; }
        if (d1 >= 10.5 && d1 < 16.5)                     { n1 = "4"; }
        if (d1 >= 16.5 && d1 < 21.5)                     { n1 = "5"; }
        if (d1 >= 21.5 && d1 < 27.5)                     { n1 = "6"; }
        if (d1 >= 27.5 && d1 < 33.5)                     { n1 = "7"; }
        if (d1 >= 33.5 && d1 < 40.5)                     { n1 = "8"; }
        if (d1 >= 40.5 && d1 < 47.5)                     { n1 = "9"; }
        if (d1 >= 47.5 && d1 < 55.5)                     { n1 = "10"; }
        if (d1 >= 55.5 && d1 < 63.5)                     { n1 = "11"; }
        if (d1 >= 63.5)                                  { n1 = "12"; }

        return n1;
    }

    public String numBeaufort2(Double d1){
        // This is the inverse of numBeaufort, returning "force#lower#upper": 3.0 gives
        // "3#6.5#10.49999". Anything other than a whole number from 0 to 12 keeps the default
        // string, and force 12 carries 99.0 as an upper mark that calcular checks.
        String n1 = "0#0.0#0.0";
        if (d1 == 0)                               { n1 = "0#0.0#1.0"; }
        if (d1 == 1.0)                             { n1 = "1#1.0#3.49999"; }
        if (d1 == 2.0)                             { n1 = "2#3.5#6.49999"; }
        if (d1 == 3.0)                            { n1 = "3#6.5#10.49999"; }
        if (d1 == 4.0)                           { n1 = "4#10.5#16.49999"; }
        if (d1 == 5.0)                           { n1 = "5#16.5#21.49999"; }
        if (d1 == 6.0)                           { n1 = "6#21.5#27.49999"; }
        if (d1 == 7.0)                           { n1 = "7#27.5#33.49999"; }
        if (d1 == 8.0)                           { n1 = "8#33.5#40.49999"; }
        if (d1 == 9.0)                         { n1 = "9#40.5#47.49999"; }
        if (d1 == 10)                            { n1 = "10#47.5#55.49999"; }
        if (d1 == 11)                              { n1 = "11#55.5#63.49999"; }
        if (d1 == 12)                              { n1 = "12#63.5#99.0"; }

        return n1;
    }

    // Fator de cada unidade em relação à atm (indice 2 = 1.0)
    public Double deParaPressao(int op1, int op2, Double d1){
        // Entries are each unit per one unit of index 2, so the code divides to reach that base
        // and multiplies to reach the target: 1013.25 at index 1 to index 6 is 1013.25/1013.25*760
        // = 760.
        Double[] vetor = {29.9213,1013.25,1.0,101325.0,1013.25, 1033.23, 760.0, 14.7};
        return (d1/vetor[op1])*vetor[op2];
    }

    public String limpaTW(String d1){ //Mantém só os dígitos e divide por 100
        // Signs, separators and points are all stripped, so "-12,34" becomes "1234" and returns
        // "12.34". Input with no digits makes parseDouble throw NumberFormatException.
        d1 = d1.replaceAll("[^0-9]", "");
        Double valor = Double.parseDouble(d1)/100;
        return String.valueOf(valor);
    }

    private String formataValor2(Double d1) {
        String resultado;
        // Gives two fixed decimals with no grouping and DecimalFormat's half-even rounding, so
        // 1234.5 becomes "1234.50" in a locale that uses a dot.
        DecimalFormat formatador = new DecimalFormat("########0.00");
        resultado = formatador.format(d1);
        return resultado;
    }

    //formatos: "###,###,##0.00"
    public String formataValor(Double d1, String f1) {
        String resultado;
        // Separators follow the device locale, so with "###,###,##0.00" the value 1234.5 shows as
        // "1,234.50" in English and "1.234,50" in Brazilian Portuguese.
        Locale locale = Locale.getDefault();

        DecimalFormatSymbols symbol = new DecimalFormatSymbols(locale);
        DecimalFormat formatador = new DecimalFormat(f1, symbol);
        resultado = formatador.format(d1);
        return resultado;
    }
}
