/*
 * Drives one conversion screen whose kind comes from the "bt" extra of the launching Intent: "1"
 * for temperature, "2" for speed, "3" for pressure. onCreate loads the ads, binds the views, fills
 * both spinners from the same array and wires four buttons. Calcular runs valida and then
 * calcular, which passes spinner positions straight to Conversoes as unit indexes and writes the
 * text into txResult1; sharing later sends whatever that view holds. Speed position 5 is Beaufort
 * and takes its own path through numBeaufort, numBeaufort2 and textBeaufort.
 */
package br.com.rennonix.convertermetereologia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TelaActivity extends AppCompatActivity {
    TextView txTitulo;
    TextView txResult1, txD1, txSelect;
    Button btCalcular, btLimpar;
    Spinner sp1, sp2;
    EditText edV, edD1;
    ImageButton btVoltar, btShared;
    ImageView image, imgLogo;
    private InterstitialAd mInterstitialAd; //anuncio BOTÃO
    private AdView mAdView; //anuncio barra

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tela);

        // The ads SDK is initialised before the banner and interstitial below are requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest); //anuncio barra

        // The interstitial is requested now so it may be ready by the time Limpar is tapped, and
        // it is shown only if loading has finished.
        mInterstitialAd = new InterstitialAd(this); //anuncio botão
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        edV = findViewById(R.id.edV);
        sp1 = findViewById(R.id.sp1);
        sp2 = findViewById(R.id.sp2);
        txTitulo = findViewById(R.id.txTitulo);

        txResult1 = findViewById(R.id.txResult1);
        txD1 = findViewById(R.id.txD1);

        btCalcular = findViewById(R.id.btCalcular);
        btLimpar = findViewById(R.id.btLimpar);
        btVoltar = findViewById(R.id.btVoltar);
        btShared = findViewById(R.id.btShared);

        image = findViewById(R.id.image);

        //Resgata a informação passada como parâmetro, de qual botão do Menu, o usuário acionou
        Intent t1 = getIntent();
        // The Intent must carry extras holding a "bt" string, or g1 or bt is null and the calls
        // below throw. bt is captured by the Calcular listener and passed to valida and calcular.
        final Bundle g1 = t1.getExtras();
        String bt = g1.getString("bt");

//------------------------------ Foco no campo de valor
        edV.requestFocus();
//------------------------------

//------------------------- Trata o botão Menu acionado ---------------------------
        if (bt.equals("1")) {
            // Each kind loads the same list into both spinners, so any unit can be source or
            // target, and the item order must match the index order Conversoes uses for that kind.
            txTitulo.setText(getString(R.string.bt01));
            image.setImageResource(R.drawable.image1);
            spinner1(R.array.temperatura);
            spinner2(R.array.temperatura);
        }

        if (bt.equals("2")) {
            txTitulo.setText(getString(R.string.bt02));
            image.setImageResource(R.drawable.image2);
            spinner1(R.array.velocidade);
            spinner2(R.array.velocidade);
        }

        if (bt.equals("3")) {
            txTitulo.setText(getString(R.string.bt03));
            image.setImageResource(R.drawable.image3);
            spinner1(R.array.pressao);
            spinner2(R.array.pressao);
        }

//------------------------- Botão Calcular Acionado ---------------------
        btCalcular.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // calcular parses edV with no guard of its own, so it runs only after valida has
                // accepted the number.
                boolean cont = valida(bt);
                if (cont) {
                    calcular(bt);
                }
            }
        });
//------------------------- Botão Limpar Acionado -----------------------
        btLimpar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // After clearing, the interstitial is shown if loaded and finish() closes this
                // screen, unlike Voltar, which only clears.
                limpar();

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                finish();

            }
        });
//------------------------- Botão Voltar Acionado -----------------------
        btVoltar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                limpar();
            }
        });
//-------------------------- Botão Shared Acionado ----------------------------
        btShared.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.txshared1));
                // montaShared reads txResult1 at tap time, so sharing before any calculation sends
                // only the title and the fixed texts.
                sendIntent.putExtra(Intent.EXTRA_TEXT, montaShared());
                startActivity(Intent.createChooser(sendIntent, getString(R.string.shared)));

            }
        });
    }

//------------------------- Fim onCreate ---------------------------------------------------------------

//------------------------- Procedure Spinners --------------------------------
//------------------------- Procedure Spinner 1 --------------------------

    public void spinner1(int opcao1) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, opcao1, R.layout.spinner_item);
        sp1.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                // Changing the source unit blanks any old result and shows the unit's name beside
                // the value field.
                txResult1.setText("");
                txD1.setText(sp1.getSelectedItem().toString());

                // Position 5, Beaufort in the speed list, takes whole numbers only; the test
                // checks the position alone, not the screen kind.
                if (sp1.getSelectedItemPosition() == 5) {
                    edV.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    edV.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
// ---------------------- Propriedades Spinner 2 -------------------------
    public void spinner2(int opcao2) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, opcao2, R.layout.spinner_item);
        sp2.setAdapter(adapter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                txResult1.setText("");
                // Any change of target restores decimal, signed input, even while sp1 stays on
                // position 5.
                edV.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);

            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
//------------------------- Fim Procedures Spinners --------------------------------

// ---------------------------- Procedures Limpar -----------------------------------
    protected void limpar() {
        // Spinners keep their selection; only the value and result are cleared, and focus returns
        // to edV for the next entry.
        txResult1.setText("");
        edV.setText("");

        edV.requestFocus();
    }

//-------------------------- Valida Campos -------------------------------------------------------------------------------------------
    public boolean valida(String tipo){

        // Parsing comes first, so empty or non-numeric text throws and the catch shows msg4. The
        // checks then run in order, each blanking the result and showing its own message: a
        // negative value at temperature position 2 (Kelvin in the Conversoes table), a Beaufort
        // source outside 0–12, and Beaufort on both sides. For example, a speed value of 13 from
        // position 5 fails with msg6.
        try {
            Double d1 = Double.parseDouble(edV.getText().toString());
            if (tipo.equals("1") && sp1.getSelectedItemPosition() == 2 && d1 < 0) {
                txResult1.setText("");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg5), Toast.LENGTH_LONG).show();
                return false;
            }

            if (tipo.equals("2") && sp1.getSelectedItemPosition() == 5 && (d1 < 0 || d1 > 12))  {
                txResult1.setText("");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg6), Toast.LENGTH_LONG).show();
                return false;
            }


            if (tipo.equals("2") && sp1.getSelectedItemPosition() == 5 && sp2.getSelectedItemPosition() == 5)  {
                txResult1.setText("");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg7), Toast.LENGTH_LONG).show();
                return false;
            }

            return true;

        } catch (Exception ex){
            txResult1.setText("");
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.msg4), Toast.LENGTH_LONG).show();
            return false;
        }

    }
//------------------------  Procedure Cálcular ------------------------------------------------------------------------------------------
    public void calcular(String tipo){
        //Declarando Variáveis
        txResult1.setText("");

        // res stays 0.0 unless a branch sets it. The "0" values of strBeaufort and Deslocamento
        // are markers that the Beaufort paths replace, so the generic text at the end is skipped
        // for the part they filled.
        Double d1 = Double.parseDouble(edV.getText().toString());
        Double res = 0.0;

        int pos1 = sp1.getSelectedItemPosition();
        int pos2 = sp2.getSelectedItemPosition();
        String strBeaufort = "0", Deslocamento = "0", Deslocamento1, Deslocamento2, s1, s2;

        //Instaciando Classe
        Conversoes m1 = new Conversoes();

        //--Convertendo a temperatura
        if (tipo.equals("1")) {
            res = m1.deParaTemperatura(pos1, pos2, d1);
        }

        //Convertendo a velocidade
        if (tipo.equals("2")) {

            // For a Beaufort target, the speed is converted to the index-1 unit that numBeaufort's
            // thresholds use. The second half of the text then becomes, for example, "Beaufort-4"
            // plus textBeaufort("4").
            if (pos2 == 5) {
                res = m1.deParaVelocidade(pos1, 1, d1);
                s1 = m1.numBeaufort(res);
                Deslocamento = "Beaufort-" + s1 + "\n" + textBeaufort(s1) + "\n";
                pos2 = 1;

            } else {
                if (pos1 == 5) {
                    // For a Beaufort source, numBeaufort2 gives the band limits in the index-1
                    // unit, and these are converted to the target unit. Force 3 to position 2
                    // gives 6.5*1.852/3.6 = 3.34 and 10.49999*1.852/3.6 = 5.40, shown as "> 3.34"
                    // and "< 5.40" with the sp2 label.
                    s2 = m1.numBeaufort2(d1);

                    String nm[] = s2.split("#");
                    Double dl1 = Double.parseDouble(nm[1]);
                    Double dl2 = Double.parseDouble(nm[2]);

                    Double desl1 = m1.deParaVelocidade(1, pos2, dl1);
                    Double desl2 = m1.deParaVelocidade(1, pos2, dl2);

                    Deslocamento1 = m1.formataValor(desl1, "###,###,##0.00");
                    Deslocamento2 = m1.formataValor(desl2, "###,###,##0.00");

                    strBeaufort = "Beaufort-" + nm[0] + "\n" + textBeaufort(nm[0]) + "\n";
                    Deslocamento1 = "> " + Deslocamento1 + " " + sp2.getSelectedItem().toString();
                    Deslocamento2 = "\n< " + Deslocamento2 + " " + sp2.getSelectedItem().toString() + "\n";

                    // Force 12 has only a lower bound, flagged by numBeaufort2's 99.0 upper limit,
                    // so the "<" line is dropped.
                    if (nm[2].equals("99.0")) { Deslocamento2 = ""; }
                    Deslocamento = Deslocamento1 + Deslocamento2;


                    pos1 = 1;
                } else {
                    res = m1.deParaVelocidade(pos1, pos2, d1);
                }
            }
        }

        //Convertendo a pressão
        if (tipo.equals("3")) {
            res = m1.deParaPressao(pos1, pos2, d1);
        }

        //Tratamento para apresentação do resultado
        //Primeiro Valor
        s1 = m1.formataValor(d1, "###,###,##0.00");
        //Segundo Valor
        s2 = m1.formataValor(res, "###,###,##0.00");

        // For temperature 100 from position 1 to 0, the text is "100.00" with the sp1 label, a " =
        // " line, then "212.00" with the sp2 label.
        if(strBeaufort.equals("0")) { strBeaufort = s1 + " " + sp1.getSelectedItem().toString() + "\n = \n" ; }
        if(Deslocamento.equals("0")) { Deslocamento = s2 + " " + sp2.getSelectedItem().toString() + "\n"; }
        String limpo = strBeaufort + Deslocamento;
        txResult1.setText(limpo);
    }

//-----------------------------------Fim procedure calcular ------------------------------------------------------------------------------------


    public String montaShared(){
        String expressao;
        // The title and current result come first, then two fixed resource texts separated by a
        // dashed line.
        expressao = txTitulo.getText().toString() + "\n" + txResult1.getText().toString() + "\n\n" + getString(R.string.txshared2) + "\n\n----------------------------------\n\n" + getString(R.string.txshared3);
        return expressao;
    }

    public String textBeaufort(String bf){
    // descricao starts as bf, so a number outside 0–12 comes back unchanged, while text that is
    // not an integer makes Integer.valueOf throw NumberFormatException.
    String descricao = bf;

        switch(Integer.valueOf(bf)){
            case 0: descricao = getString(R.string.bf0); break;
            case 1: descricao = getString(R.string.bf1); break;
            case 2: descricao = getString(R.string.bf2); break;
            case 3: descricao = getString(R.string.bf3); break;
            case 4: descricao = getString(R.string.bf4); break;
            case 5: descricao = getString(R.string.bf5); break;
            case 6: descricao = getString(R.string.bf6); break;
            case 7: descricao = getString(R.string.bf7); break;
            case 8: descricao = getString(R.string.bf8); break;
            case 9: descricao = getString(R.string.bf9); break;
            case 10: descricao = getString(R.string.bf10); break;
            case 11: descricao = getString(R.string.bf11); break;
            case 12: descricao = getString(R.string.bf12); break;
        }

        return descricao;
    }
}
