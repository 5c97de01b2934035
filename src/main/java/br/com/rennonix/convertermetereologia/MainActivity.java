/*
 * Start menu of the converter. onCreate binds the three buttons from activity_main, and each
 * listener passes a fixed code to abreTela, which starts TelaActivity. Codes "1", "2" and "3"
 * select temperature, speed and pressure; MainActivityTest checks this through the title, image
 * and first unit of the opened screen.
 */
package br.com.rennonix.convertermetereologia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Menu. Each button opens the conversion screen with the "bt" extra that TelaActivity reads.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Package-private, because MainActivityTest reads these fields and clicks them directly.
     */
    Button bt01, bt02, bt03;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById; otherwise the lookups return null and
        // setOnClickListener fails.
        setContentView(R.layout.activity_main);

        bt01 = findViewById(R.id.bt01);
        bt02 = findViewById(R.id.bt02);
        bt03 = findViewById(R.id.bt03);

//------------------------- Botão Temperatura Acionado ---------------------
        bt01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                abreTela("1");
            }
        });
//------------------------- Botão Velocidade Acionado ----------------------
        bt02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                abreTela("2");
            }
        });
//------------------------- Botão Pressão Acionado -------------------------
        bt03.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                abreTela("3");
            }
        });
    }

//------------------------- Abre a tela de conversão ------------------------
    public void abreTela(String bt) {
        Intent t1 = new Intent(MainActivity.this, TelaActivity.class);
        t1.putExtra("bt", bt);
        startActivity(t1);
    }
}
